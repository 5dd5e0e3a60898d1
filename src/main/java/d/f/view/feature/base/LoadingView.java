package d.f.view.feature.base;

/**
 * A screen implements these to show loading, progress, errors, empty results and retry.
 */
public interface LoadingView {
    void showLoading();

    void setProgress(int progress, int key);

    void showMessage(String msg);

    void openSearchResults(String name, int type, int id);

    void showError(int code);

    void setSize(int total, int size);

    void showEmpty();

    void initListeners();

    void hideKeyboard();

    void onRetry();
}
