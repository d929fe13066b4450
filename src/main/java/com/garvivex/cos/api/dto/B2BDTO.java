package com.garvivex.cos.api.dto;

import java.io.Serializable;

/**
 * Response wrapper of the B2B product search. Its only caller is deprecated and reads nothing
 * from it.
 */
public class B2BDTO<T> implements Serializable {
}
