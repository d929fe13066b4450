/*
 * Public mutable record of panel readings, with voltage, current, temperature and speed as floats
 * and mileage, soc, remaining mileage and fault count as ints; toString prints every field.
 */
package com.garvivex.blecontrol.entity;

public class PanelInfo {
    public float voltage;
    public float current;
    public float temperature;
    public float speed;
    public int mileage;
    public int soc;
    public int remainingMileage;
    public int faultAmount;

    @Override
    public String toString() {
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
