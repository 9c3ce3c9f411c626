// Stand-in for the QN SDK's BleScaleData: one measurement (weight in kg, impedance in ohms) and the
// body composition computed from it for a user. The vendor's algorithms are not available, so init
// uses published equations: fat-free mass from impedance after Sun et al. (2003), or, without
// impedance, body fat from BMI after Deurenberg (1991); water 73 % of fat-free mass, bone 5.5 %,
// protein 19 %; BMR after Katch-McArdle.
package com.qingniu.scale.model;

import java.io.Serializable;
import java.util.Date;

public class BleScaleData implements Serializable {
    /** The app id of the latest initSdk call. */
    public static String NOW_APP_ID = "";

    private String mac;
    private Date measureTime;
    private int method;
    private double weight;
    private double height;
    private int resistance50;
    private int resistance500;
    private int trueResistance50;
    private int trueResistance500;
    private int heartRate;
    private double bmi;
    private double bodyFatRate;
    private double leanBodyWeight;
    private double waterRate;
    private double boneMass;
    private double muscleMass;
    private double muscleRate;
    private double proteinRate;
    private double bmr;
    private int bodyAge;

    /** The protein adjustment of the physique estimate: none. */
    public static double getAdjustProtein() {
        return 0;
    }

    /** Computes the body composition for the user; flag is unused by these equations. */
    public void init(int method, BleUser user, int flag) {
        this.method = method;
        double h = height > 0 ? height : user.getHeight();
        compute(h, user.calcAge(), user.getGender(), trueResistance50 > 0 ? trueResistance50 : resistance50, user.isCloseMeasureBodyFat());
    }

    /** The weight-only estimate (no impedance) used for physique calculation. */
    public void initWithSecAthlete(int fatGrade, int height, int age, int gender, int athleteType, double adjustProtein) {
        compute(height, age, gender, 0, false);
        proteinRate += adjustProtein;
    }

    /**
     * Eight-electrode measurement: the whole-body impedance at 20 kHz is the right-hand path (right
     * arm + trunk + right leg) of the current measurement, then computed as for four electrodes.
     */
    public void calcSpecialtyBodyDataFit(int is8e, int height, int gender, int age, double weight,
                                         double rh20, double lh20, double t20, double rf20, double lf20,
                                         double rh100, double lh100, double t100, double rf100, double lf100,
                                         double lastWeight, double lastRh20, double lastLh20, double lastT20, double lastRf20, double lastLf20,
                                         double lastRh100, double lastLh100, double lastT100, double lastRf100, double lastLf100,
                                         int flag, long timestamp, long lastTimestamp) {
        this.weight = weight;
        this.resistance50 = (int) Math.round(rh20 + t20 + rf20);
        this.resistance500 = (int) Math.round(rh100 + t100 + rf100);
        compute(this.height > 0 ? this.height : height, age, gender, resistance50, false);
    }

    private void compute(double heightCm, int age, int gender, int resistance, boolean weightOnly) {
        double hm = heightCm / 100.0;
        bmi = hm > 0 ? round1(weight / (hm * hm)) : 0;
        if (weightOnly || weight <= 0 || heightCm <= 0) return;
        double ffm;
        if (resistance > 0) {
            double index = heightCm * heightCm / resistance;
            ffm = gender == 1
                    ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * resistance
                    : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * resistance;
        } else {
            double fatRate = 1.2 * bmi + 0.23 * age - 10.8 * gender - 5.4;
            ffm = weight * (1 - fatRate / 100);
        }
        ffm = Math.max(0, Math.min(ffm, weight));
        leanBodyWeight = round1(ffm);
        bodyFatRate = round1((weight - ffm) / weight * 100);
        waterRate = round1(0.73 * ffm / weight * 100);
        boneMass = round1(0.055 * ffm);
        muscleMass = round1(ffm - boneMass);
        muscleRate = round1(muscleMass / weight * 100);
        proteinRate = round1(0.19 * ffm / weight * 100);
        bmr = Math.round(370 + 21.6 * ffm);
        bodyAge = age;
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Resistance decryption is not available: the stand-in scales never encrypt. */
    public double calcCalibrationPublicResistance(double weight, int resistance) {
        return 0;
    }

    public double calcDecryptPublicResistance(double weight, int resistance) {
        return 0;
    }

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public Date getMeasureTime() { return measureTime; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }
    public int getMethod() { return method; }
    public void setMethod(int method) { this.method = method; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public double getHeight() { return height; }
    public void setHeight(double height) { this.height = Double.isNaN(height) ? 0 : height; }
    public int getResistance50() { return resistance50; }
    public void setResistance50(int resistance50) { this.resistance50 = resistance50; }
    public int getResistance500() { return resistance500; }
    public void setResistance500(int resistance500) { this.resistance500 = resistance500; }
    public void setTrueResistance50(int trueResistance50) { this.trueResistance50 = trueResistance50; }
    public void setTrueResistance500(int trueResistance500) { this.trueResistance500 = trueResistance500; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public double getBmi() { return bmi; }
    public void setBmi(double bmi) { this.bmi = bmi; }
    public double getBodyFatRate() { return bodyFatRate; }
    public double getLeanBodyWeight() { return leanBodyWeight; }
    public double getWaterRate() { return waterRate; }
    public double getBoneMass() { return boneMass; }
    public double getMuscleMass() { return muscleMass; }
    public double getMuscleRate() { return muscleRate; }
    public double getProteinRate() { return proteinRate; }
    public double getBmr() { return bmr; }
    public int getBodyAge() { return bodyAge; }
}
