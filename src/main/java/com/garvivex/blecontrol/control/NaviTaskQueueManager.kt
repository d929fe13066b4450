/*
 * Runs tasks one at a time in the order they were added. addTask queues a task and starts it only
 * if nothing is running. Each task must call onFinish, which polls the next task. isRunning clears
 * when the queue is found empty, and a task that never calls onFinish stalls every task after it.
 */
package com.garvivex.blecontrol.control

import android.util.Log
import java.util.LinkedList
import java.util.Queue

class NaviTaskQueueManager {
    // 自定义队列，缓存待执行的任务
    private val taskQueue : Queue<Task> = LinkedList()

    // 标记队列是否正在运行
    private var isRunning = false

    /**
     * 添加任务到队列中
     */
    @Synchronized
    fun addTask(task: Task){
        taskQueue.offer(task)
        if(!isRunning){
            isRunning = true
            executeNext()
        }
    }

    /**
     * 执行下一个任务
     */
    private fun executeNext(){
        val task = synchronized(this) {
            taskQueue.poll() ?: run {
                isRunning = false
                null
            }
        } ?: return
        // If a task calls onFinish before execute returns, executeNext recurses on the same stack.
        // The first task started from addTask also runs while addTask still holds the monitor.
        task.execute(object : TaskCallback{
            override fun onFinish() {
                Log.d("TaskQueue", "Task succeeded")
                executeNext()
            }
        })
    }


    /**
     * 任务接口
     */
    interface Task{
        fun execute(callback: TaskCallback)
    }

    /**
     * 任务回调
     */
    interface TaskCallback {
        fun onFinish()
    }

}
