/*
 * Plain holder for decoded panel readings: voltage, current, temperature and speed as floats, and
 * mileage, SOC, remaining range and fault count as ints. Nothing here checks values, so the ranges
 * in the field comments are not enforced.
 */
package com.garvivex.wisdom.blecontrol.entity;

public class PanelInfo {
    /**
     * 电压 0-255v
     */
    public float voltage;
    /**
     * 电流 0-100A
     */
    public float current;
    /**
     * 温度 -20  -> 107度
     */
    public float temperature;
    /**
     *  速度 0-120
     */
    public float speed;
    /**
     * 里程
     */
    public int mileage;
    /**
     * soc 0-100
     */
    public int soc;
    /**
     * 剩余续航
     */
    public int remainingMileage;
    /**
     * 故障数
     */
    public int faultAmount;

    @Override
    public String toString() {
        // Lists all eight fields in declaration order, so a whole reading can be logged on one
        // line.
        return "PanelInfo{" +
                "voltage=" + voltage +
                ", current=" + current +
                ", temperature=" + temperature +
                ", speed=" + speed +
                ", mileage=" + mileage +
                ", soc=" + soc +
                ", remainingMileage=" + remainingMileage +
                ", faultAmount=" + faultAmount +
                '}';
    }
}
