package com.garvivex.cos.api.entity;

import java.io.Serializable;

/**
 * 上传附件信息
 **/
public class AttachmentEntity implements Serializable {
}
