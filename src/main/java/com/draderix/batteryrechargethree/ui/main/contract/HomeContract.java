/*
 * Declares the MVP pieces for two requests: sending application info and fetching update info. The
 * model returns each as an Rx Observable, and the presenter declares the same two requests, each
 * taking a parameter map. The view declares one callback for each result.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import java.util.Map;

import rx.Observable;

public interface HomeContract {
    interface Model extends BaseModel {
        Observable<BaseWordListBean> putApplicationInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getAppUpdateInfo(Map<String, Object> params);
    }

    interface View extends BaseView {
        void returnAppUpdateInfo(BaseDataListBean baseDataListBean);

        void returnApplicationInfo(BaseWordListBean baseWordListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void putApplicationInfo(Map<String, Object> map);

        public abstract void getAppUpdateInfo(Map<String, Object> map);
    }
}
