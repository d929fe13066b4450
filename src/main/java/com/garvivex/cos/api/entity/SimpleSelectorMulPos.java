/*
 * Serializable pair of one left index and a list of right indices; the setter stores the caller's
 * list reference, so later changes to that list show through the getter.
 */
package com.garvivex.cos.api.entity;

import java.io.Serializable;
import java.util.List;

public class SimpleSelectorMulPos implements Serializable {

    private int leftPosition;
    private List<Integer> rightPositions;

    public int getLeftPosition() {
        return leftPosition;
    }

    public void setLeftPosition(int leftPosition) {
        this.leftPosition = leftPosition;
    }

    public List<Integer> getRightPositions() {
        return rightPositions;
    }

    public void setRightPositions(List<Integer> rightPositions) {
        this.rightPositions = rightPositions;
    }
}
