package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.PianoHomeContract;

import java.util.Map;

import rx.Subscriber;

public class PianoHomePresenter extends PianoHomeContract.Presenter {
    @Override
    public void getPianoListOne(Map<String, Object> map) {
        mModel.getPianoListOne(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnPianoListOne(bean); }
        });
    }

    @Override
    public void getPianoListTwo(Map<String, Object> map) {
        mModel.getPianoListTwo(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnPianoListTwo(bean); }
        });
    }

    @Override
    public void getPianoListThree(Map<String, Object> map) {
        mModel.getPianoListThree(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnPianoListThree(bean); }
        });
    }

    @Override
    public void getPianoListFour(Map<String, Object> map) {
        mModel.getPianoListFour(map).subscribe(new Subscriber<BaseWordListBean>() {
            public void onCompleted() {}
            public void onError(Throwable e) { mView.showErrorTip(e.getMessage()); }
            public void onNext(BaseWordListBean bean) { mView.returnPianoListFour(bean); }
        });
    }
}
