package d.f.view.feature.base;

/**
 * A screen implements these to show loading, progress and errors, and to open search results and
 * the agreement pages.
 */
public interface LoadingView {
    void showLoading();

    void setProgress(int progress, int key);

    void showMessage(String msg);

    void openSearchResults(String name, int type, int id);

    void showError(int code);

    void setSize(int total, int size);

    void openPrivacyPolicy();

    void openUserAgreement();

    void hideKeyboard();

    void onRetry();
}
