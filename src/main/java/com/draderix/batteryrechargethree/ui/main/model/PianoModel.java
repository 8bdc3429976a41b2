/*
 * Supplies the PianoContract model with a page list call and a page details call. Each sends the
 * caller's map and Api.getCacheControl() to the service from Api.getDefault(1) and returns the
 * Observable with an identity map and the io_main transformer applied, without subscribing to it.
 */
package com.draderix.batteryrechargethree.ui.main.model;

import com.draderix.batteryrechargethree.api.Api;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.contract.PianoContract;
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class PianoModel implements PianoContract.Model {


    @Override
    public Observable<BaseWordListBean> getPianoPageList(Map<String, Object> object) {
        // The page list comes from getPianoPageList with nothing added to the request, so
        // everything that selects the page must come from the caller's map; the bean is handed on
        // unchanged.
        return Api.getDefault(1).getPianoPageList(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean officeHomeList) {
                        return officeHomeList;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }


    @Override
    public Observable<BaseWordListBean> getPianoPageDetailsInfo(Map<String, Object> object) {
        // The response is passed on as is, with io_main threading.
        return Api.getDefault(1).getPianoPageDetailsInfo(Api.getCacheControl(),object)
                .map(new Func1<BaseWordListBean, BaseWordListBean>() {
                    @Override
                    public BaseWordListBean call(BaseWordListBean baseWordListBean) {
                        return baseWordListBean;
                    }
                })
                .compose(RxSchedulers.<BaseWordListBean>io_main());
    }
}
