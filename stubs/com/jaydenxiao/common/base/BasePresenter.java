// Stand-in for the jaydenxiao common library's MVP presenter, which no registry serves.
package com.jaydenxiao.common.base;

public abstract class BasePresenter<T, E> {
    public E mModel;
    public T mView;

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
    }
}
