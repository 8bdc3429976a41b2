/*
 * Supplies the OfficeContract model with five methods that each build the same pipeline: pass the
 * caller's map and Api.getCacheControl() to a call on the service from Api.getDefault(1), map each
 * BaseWordListBean to itself, and apply RxSchedulers.io_main(). getOfficeList and
 * getOfficeListBottom call the same getOfficeHomeList endpoint, so only the map each caller passes
 * sets them apart. No state is kept between calls, and nothing is subscribed here.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseWordListBean> getOfficeList(Map<String, Object> object) {
        // The cache control value comes from Api, not from the caller, so callers cannot vary it
        // per request.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }


    @Override
    public Observable<BaseWordListBean> getOfficeListBottom(Map<String, Object> object) {
        // Same call as getOfficeList; any difference in the result comes only from the parameters
        // in object.
        return Api.getDefault(1).getOfficeHomeList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getOfficeMoreList(Map<String, Object> object) {
        // Uses the getOfficeMoreList endpoint, the same one OfficeMoreModel calls for its own
        // getOfficeMoreList.
        return Api.getDefault(1).getOfficeMoreList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeMoreList) {
                        return officeMoreList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getImageList(Map<String, Object> object) {
        // Same pipeline, against the getImageList endpoint.
        return Api.getDefault(1).getImageList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }

    @Override
    public Observable<BaseWordListBean> getPhotoTextList(Map<String, Object> object) {
        return Api.getDefault(1).getPhotoTextList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }


}
