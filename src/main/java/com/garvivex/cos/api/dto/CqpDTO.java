package com.garvivex.cos.api.dto;

import java.io.Serializable;

/**
 * Response wrapper of the quality-presenting endpoints: success tells the outcome, content carries
 * the payload and errorMessage the reason of a failure.
 */
public class CqpDTO<T> implements Serializable {

    public boolean success;
    public T content;
    public String errorMessage;
}
