// Stand-in for the in-house framework's AbstractExportQueryParam (com.elitescloud.boot): a page query that an export can run.
package com.elitescloud.boot.excel.common.param;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractExportQueryParam extends AbstractOrderQueryParam {
}
