// Stand-in for the QN SDK's QNScaleData: a measurement as the app sees it, a list of indicators.
// Indicators computed as 0 (such as body fat without impedance) are left out, except weight.
package com.qn.device.out;

import com.qingniu.scale.model.BleScaleData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData implements Serializable {
    private final List<QNScaleItemData> items = new ArrayList<>();
    private QNBleDevice device;
    private QNUser user;
    private Date measureTime;
    private String curOriginResistances;
    private int scaleProtocolType;

    public QNScaleData convertData(QNBleDevice device, BleScaleData data, QNUser user) {
        this.device = device;
        this.user = user;
        convertDataWithPhysiqueCalculation(data);
        add(14, "heart rate", data.getHeartRate());
        add(15, "resistance 50khz", data.getResistance50());
        add(16, "resistance 500khz", data.getResistance500());
        return this;
    }

    public QNScaleData convertDataWithPhysiqueCalculation(BleScaleData data) {
        measureTime = data.getMeasureTime();
        items.clear();
        items.add(new QNScaleItemData(1, "weight", data.getWeight()));
        add(2, "BMI", data.getBmi());
        add(3, "body fat rate", data.getBodyFatRate());
        add(4, "lean body weight", data.getLeanBodyWeight());
        add(5, "body water rate", data.getWaterRate());
        add(6, "bone mass", data.getBoneMass());
        add(7, "muscle mass", data.getMuscleMass());
        add(8, "muscle rate", data.getMuscleRate());
        add(9, "protein", data.getProteinRate());
        add(10, "BMR", data.getBmr());
        add(11, "metabolic age", data.getBodyAge());
        return this;
    }

    private void add(int type, String name, double value) {
        if (value != 0) items.add(new QNScaleItemData(type, name, value));
    }

    public List<QNScaleItemData> getAllItem() { return items; }
    public QNBleDevice getDevice() { return device; }
    public QNUser getUser() { return user; }
    public Date getMeasureTime() { return measureTime; }
    public void setCur_origin_resistances(String resistances) { curOriginResistances = resistances; }
    public int getScaleProtocolType() { return scaleProtocolType; }
    public void setScaleProtocolType(int scaleProtocolType) { this.scaleProtocolType = scaleProtocolType; }
}
