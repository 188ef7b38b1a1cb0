/*
 * Pairs a store merchant account number with its bank account; the fixed serialVersionUID keeps
 * serialized forms compatible.
 */
package com.dortera.scp.application.facade.vo.resp.wqf;

import lombok.Data;

import java.io.Serializable;

@Data
public class ScpWqfEntAccountRespVO implements Serializable {

    private static final long serialVersionUID = 2821528017292889597L;

    private String entAcctId;

    private String bankAccount;
}
