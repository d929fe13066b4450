/*
 * Two-character hex ids for one transfer sequence. Commands 10 to 13 cover start, parameters,
 * navigation icon data and completion. Feedback ids 20, 21, 24 and 25 answer them, and F0 and F1
 * mark error replies.
 */
package com.garvivex.blecontrol.customsound

object SoundCommandId {


    /**
     * 开始更新指令
     */
    const val START_COMMAND_ID: String = "10"

    /**
     * 参数更新指令
     */
    const val PARAM_COMMAND_ID: String = "11"

    /**
     * 导航图标更新指令
     */
    const val NAVI_IMG_COMMAND_ID: String = "12"

    /**
     * 导航图标更新完成指令
     */
    const val END_COMMAND_ID: String = "13"




    //---------------------------- 下面是开始->结束传输数据帧的反馈ID--------------------------------------//

    /**
     * 开始更新反馈
     */
    const val START_FEEDBACK_ID: String = "20"

    /**
     * 参数更新反馈
     */
    const val PARAM_FEEDBACK_ID: String = "21"

    /**
     * 图标更新反馈
     */
    const val IMG_FEEDBACK_ID: String = "24"

    /**
     * 更新完成反馈
     */
    const val SINGLE_FEEDBACK_ID: String = "25"

    /**
     * 更新错误反馈
     */
    const val ERROR_FEEDBACK_ID_F0: String = "F0"

    /**
     * F1 is a second error feedback id alongside F0.
     */
    const val ERROR_FEEDBACK_ID_F1: String = "F1"

}
