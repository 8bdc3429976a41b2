/*
 * Supplies the SplashContract model with three requests, each returning a BaseDataListBean stream.
 * Two go to the service from Api.getDefault(1), and the pay status request goes to
 * Api.getDefault(3). Each passes the caller's map with Api.getCacheControl(), maps the bean to
 * itself and applies RxSchedulers.io_main(); nothing is subscribed or stored here.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.ui.main.contract.SplashContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataListBean> getSettingCommonInfo(Map<String, Object> object) {
        // The method is getSettingCommonInfo, but the endpoint it calls is getCommonUpdateInfo;
        // the result is returned unchanged.
        return Api.getDefault(1).getCommonUpdateInfo(Api.getCacheControl(),object)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean settingGetCommonInfo) {
                        return settingGetCommonInfo;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getSplashAdvertInfo(Map<String, Object> object) {
        return Api.getDefault(1).getSplashAdvert(Api.getCacheControl(),object)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean splashAdvertInfo) {
                        return splashAdvertInfo;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }

    @Override
    public Observable<BaseDataListBean> getPayStatusInfo(Map<String, Object> object) {
        // Unlike the other two calls here, this one uses Api.getDefault(3), the same argument
        // HomeModel passes.
        return Api.getDefault(3).getPayStatusInfo(Api.getCacheControl(), object)
                .map(new Func1<BaseDataListBean, BaseDataListBean>() {
                    @Override
                    public BaseDataListBean call(BaseDataListBean payStatusInfo) {
                        return payStatusInfo;
                    }
                })
                .compose(RxSchedulers.<BaseDataListBean>io_main());
    }


}
