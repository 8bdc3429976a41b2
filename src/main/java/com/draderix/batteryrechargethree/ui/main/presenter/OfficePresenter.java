package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Subscriber;

/**
 * Passes each office list answer to its View method, and any error to showErrorTip.
 */
public class OfficePresenter extends OfficeContract.Presenter {

    @Override
    public void getOfficeList(Map<String, Object> map) {
        mModel.getOfficeList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeList(bean);
            }
        });
    }

    @Override
    public void getOfficeListBottom(Map<String, Object> map) {
        mModel.getOfficeListBottom(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeBottomList(bean);
            }
        });
    }

    @Override
    public void getOfficeMoreList(Map<String, Object> map) {
        mModel.getOfficeMoreList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnOfficeMoreList(bean);
            }
        });
    }

    @Override
    public void getImageList(Map<String, Object> map) {
        mModel.getImageList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnImageList(bean);
            }
        });
    }

    @Override
    public void getPhotoTextList(Map<String, Object> map) {
        mModel.getPhotoTextList(map).subscribe(new Subscriber<BaseWordListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showErrorTip(e.getMessage());
            }

            @Override
            public void onNext(BaseWordListBean bean) {
                mView.returnPhotoTextList(bean);
            }
        });
    }
}
