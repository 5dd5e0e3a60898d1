/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.user.vip;

public interface VipCallback {
}
