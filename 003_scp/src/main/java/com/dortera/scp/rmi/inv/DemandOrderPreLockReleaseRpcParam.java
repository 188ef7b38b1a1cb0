/*
 * Serializable parameter type with no fields of its own.
 */
package com.dortera.scp.rmi.inv;

import lombok.Data;

import java.io.Serializable;

/**
 * 订货单预占释放参数
 */
@Data
public class DemandOrderPreLockReleaseRpcParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
