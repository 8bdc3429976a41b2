/*
 * Holds one row of up to six entries, read in order from topOne to topSix. With private fields and
 * no setters, only reflection, as Gson uses, can fill them, and any slot the source leaves out
 * stays null.
 */
package com.draderix.batteryrechargethree.bean;

/**
 * One grid row holding up to six sound entries.
 */
public class VoiceBean {
    private String topOneData;
    private String topTwoData;
    private String topThreeData;
    private String topFourData;
    private String topFiveData;
    private String topSixData;

    public String getTopOneData() {
        return topOneData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public String getTopSixData() {
        return topSixData;
    }
}
