// Stand-in for the jaydenxiao common library's MVP view type, which no registry serves.
package com.jaydenxiao.common.base;

public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
