/*
 * Declares three Model calls, each taking a parameter map and emitting a BaseDataListBean as an rx
 * Observable; no View or Presenter role is declared here.
 */
package com.draderix.batteryrechargethree.ui.main.contract;

import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.jaydenxiao.common.base.BaseModel;

import java.util.Map;

import rx.Observable;

/**
 * Only the model side is used (by SplashModel).
 */
public interface SplashContract {
    interface Model extends BaseModel {
        Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> params);

        Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> params);
    }
}
