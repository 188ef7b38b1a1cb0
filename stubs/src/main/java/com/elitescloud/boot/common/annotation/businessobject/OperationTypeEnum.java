// Stand-in for the in-house framework's OperationTypeEnum (com.elitescloud.boot): the kinds of business operation.
package com.elitescloud.boot.common.annotation.businessobject;

public enum OperationTypeEnum {
    ELSE
}
