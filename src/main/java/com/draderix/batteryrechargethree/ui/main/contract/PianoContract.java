/*
 * Declares the roles for the video list screen: a Presenter subclass must implement
 * getPianoPageList, which fetches a BaseWordListBean through the Model and hands it to the View's
 * returnPianoPageList.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface PianoContract {
    interface Model extends BaseModel {
        /**
         * Takes the request parameters as a map and emits the list answer as an rx Observable.
         */
        Observable<BaseWordListBean> getPianoPageList(Map<String, Object> params);

        Observable<BaseWordListBean> getPianoPageDetailsInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void returnPianoPageList(BaseWordListBean baseWordListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPianoPageList(Map<String, Object> map);
    }
}
