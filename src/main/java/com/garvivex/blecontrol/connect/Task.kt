package com.garvivex.blecontrol.connect

import com.garvivex.blecontrol.exception.BleException

// Task 类用于表示每个任务
data class Task(val name: String, val action: (onSuccess: () -> Unit, onFailure: (BleException) -> Unit) -> Unit)
