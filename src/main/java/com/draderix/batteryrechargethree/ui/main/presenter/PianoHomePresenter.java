package com.draderix.batteryrechargethree.ui.main.presenter;

import com.draderix.batteryrechargethree.ui.main.contract.PianoHomeContract;

/**
 * HomeFragment's presenter; the home tab requests no lists, so it has no calls of its own.
 */
public class PianoHomePresenter extends PianoHomeContract.Presenter {
}
