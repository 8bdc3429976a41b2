package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Subscriber;

public class HomePresenter extends HomeContract.Presenter {
    @Override
    public void putApplicationInfo(Map<String, Object> map) {
        mModel.putApplicationInfo(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnApplicationInfo(bean); }
        });
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> map) {
        mModel.getAppUpdateInfo(map).subscribe(new Subscriber<BaseDataListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseDataListBean bean) { mView.returnAppUpdateInfo(bean); }
        });
    }
}
