// Stand-in for the in-house framework's AbstractCustomFieldQueryParam (com.elitescloud.boot): a page query (paging,
// sorting, keyword, ids) that may also filter on custom fields; the project uses only the page-query part.
package com.elitescloud.boot.core.support.customfield.common;

import com.elitescloud.boot.common.param.AbstractOrderQueryParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractCustomFieldQueryParam extends AbstractOrderQueryParam {
}
