/*
 * Declares the domain contract for items linked to categories. It covers batch saving and deleting
 * of link records, and a lookup for remote callers whose list comes wrapped in an ApiResult. It
 * also offers paged queries at link level and at SKU level, and edits to the hot flag and sort
 * number of a link.
 */
package com.dortera.scp.domain.service.item;

import com.elitescloud.cloudt.common.base.ApiResult;
import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.item.ScpCateItemHotParamVO;
import com.dortera.scp.application.facade.vo.param.item.ScpCateItemPageParamVO;
import com.dortera.scp.application.facade.vo.resp.app.ScpCateItemPageVO;
import com.dortera.scp.application.facade.vo.resp.app.ScpCateItemRespVO;
import com.dortera.scp.domain.entity.item.ScpCateItemDO;
import com.dortera.scp.dto.item.ScpCateItemDTO;
import com.dortera.scp.param.CateItemRpcParam;

import java.util.List;

public interface ScpCateItemDomainService {

    void saveBatch(List<ScpCateItemDO> source);

    void delete(List<Long> cateItemIds);

    /**
     * Unlike the other queries, this one returns its list inside an ApiResult, so callers read the
     * data from that wrapper.
     */
    ApiResult<List<ScpCateItemDTO>> query(CateItemRpcParam param);

    List<String> existByItemCodes(List<String> itemCodes);

    void changeHotFlag(ScpCateItemHotParamVO vo);

    PagingVO<ScpCateItemRespVO> page(ScpCateItemPageParamVO param);

    void saveSorNo(Long cateItemId, Integer sorNo);

    PagingVO<ScpCateItemPageVO> skuPage(ScpCateItemPageParamVO param);
}
