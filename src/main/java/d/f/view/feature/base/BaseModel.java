/*
 * Empty abstract base that LoginPresenter extends; it declares no members.
 */
package d.f.view.feature.base;

public abstract class BaseModel {
}
