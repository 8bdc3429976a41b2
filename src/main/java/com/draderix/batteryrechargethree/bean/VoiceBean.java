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

    public void setTopOneData(String topOneData) {
        this.topOneData = topOneData;
    }

    public String getTopTwoData() {
        return topTwoData;
    }

    public void setTopTwoData(String topTwoData) {
        this.topTwoData = topTwoData;
    }

    public String getTopThreeData() {
        return topThreeData;
    }

    public void setTopThreeData(String topThreeData) {
        this.topThreeData = topThreeData;
    }

    public String getTopFourData() {
        return topFourData;
    }

    public void setTopFourData(String topFourData) {
        this.topFourData = topFourData;
    }

    public String getTopFiveData() {
        return topFiveData;
    }

    public void setTopFiveData(String topFiveData) {
        this.topFiveData = topFiveData;
    }

    public String getTopSixData() {
        return topSixData;
    }

    public void setTopSixData(String topSixData) {
        this.topSixData = topSixData;
    }
}
