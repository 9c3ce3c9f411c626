// Stand-in for the QN SDK's MedisansMesureData: one measurement decoded from a Medisans scale.
package com.qingniu.scale.other.medisans.model;

import com.qingniu.scale.other.medisans.constant.MedisansDataType;

public class MedisansMesureData {
    private int userIndex;
    private MedisansDataType dataType;
    private double weight;
    private int res50Hz;
    private int res500Hz;
    private long measureTime;
    private double fatRate;
    private double bone;
    private double waterRate;
    private double muscleRate;
    private double bmi;
    private int bmr;

    public int getUserIndex() { return userIndex; }
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
    public MedisansDataType getDataType() { return dataType; }
    public void setDataType(MedisansDataType dataType) { this.dataType = dataType; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public int getRes50Hz() { return res50Hz; }
    public void setRes50Hz(int res50Hz) { this.res50Hz = res50Hz; }
    public int getRes500Hz() { return res500Hz; }
    public void setRes500Hz(int res500Hz) { this.res500Hz = res500Hz; }
    public long getMeasureTime() { return measureTime; }
    public void setMeasureTime(long measureTime) { this.measureTime = measureTime; }
    public double getFatRate() { return fatRate; }
    public void setFatRate(double fatRate) { this.fatRate = fatRate; }
    public double getBone() { return bone; }
    public void setBone(double bone) { this.bone = bone; }
    public double getWaterRate() { return waterRate; }
    public void setWaterRate(double waterRate) { this.waterRate = waterRate; }
    public double getMuscleRate() { return muscleRate; }
    public void setMuscleRate(double muscleRate) { this.muscleRate = muscleRate; }
    public double getBmi() { return bmi; }
    public void setBmi(double bmi) { this.bmi = bmi; }
    public int getBmr() { return bmr; }
    public void setBmr(int bmr) { this.bmr = bmr; }
}
