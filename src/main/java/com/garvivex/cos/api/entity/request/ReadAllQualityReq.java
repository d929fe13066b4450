/*
 * Declares no fields, so each instance carries no data of its own.
 */
package com.garvivex.cos.api.entity.request;

import java.io.Serializable;

public class ReadAllQualityReq implements Serializable {


}
