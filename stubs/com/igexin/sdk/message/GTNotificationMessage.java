// Stand-in for the GeTui push SDK's GTNotificationMessage (not served): a notification push message.
package com.igexin.sdk.message;

/**
 * Holds just a task id, title, content and payload, each fixed by the constructor.
 */
public class GTNotificationMessage {
    private final String taskId;
    private final String title;
    private final String content;
    private final String payload;

    public GTNotificationMessage(String taskId, String title, String content, String payload) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPayload() {
        return payload;
    }
}
