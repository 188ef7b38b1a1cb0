// Stand-in for the in-house framework's AbstractOrderQueryParam (com.elitescloud.cloudt): paging and sorting of a
// query, as the boot one.
package com.elitescloud.cloudt.common.base.param;

public abstract class AbstractOrderQueryParam extends com.elitescloud.boot.common.param.AbstractOrderQueryParam {
}
