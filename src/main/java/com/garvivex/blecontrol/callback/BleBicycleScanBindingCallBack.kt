/*
 * Minimal listener that marks only the start and end of a scan-and-bind run.
 */
package com.garvivex.blecontrol.callback

interface BleBicycleScanBindingCallBack {
    fun start()
    fun end()
}
