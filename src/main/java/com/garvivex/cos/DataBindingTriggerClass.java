package com.garvivex.cos;

/**
 * 这个类在其他任何地方都没有引用，目的只是触发dataBinding自动生成代码
 */
public class DataBindingTriggerClass {
}
