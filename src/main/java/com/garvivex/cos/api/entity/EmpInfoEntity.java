/*
 * Declares no fields or methods; it only marks a type as Serializable.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;

public class EmpInfoEntity implements Serializable {


}
