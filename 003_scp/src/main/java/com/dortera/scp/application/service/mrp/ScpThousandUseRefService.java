/*
 * Declares the service contract for thousand-use reference rows. It covers paged and dynamic list
 * queries, lookup by key, and insert and update calls that return view objects. It also has a
 * dynamic update by key that returns the affected row count and a soft delete by a list of ids.
 */
package com.dortera.scp.application.service.mrp;

import com.elitescloud.cloudt.common.base.PagingVO;
import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;

import java.util.List;

/**
 * (ScpThousandUseRef)表服务接口
 *
 */
public interface ScpThousandUseRefService {

    PagingVO<ScpThousandUseRefVO> queryPaging(ScpThousandUseRefParam param);

    List<ScpThousandUseRefVO> queryListDynamic(ScpThousandUseRefParam param);

    ScpThousandUseRefVO queryByKey(Long id);

    ScpThousandUseRefVO insert(ScpThousandUseRefParam param);

    /**
     * 修改数据
     *
     * @param param 实例对象
     * @return 实例对象
     */
    ScpThousandUseRefVO update(ScpThousandUseRefParam param);

    /**
     * 修改数据
     *
     * @param param 实例对象
     * @return 影响行数
     */
    long updateByKeyDynamic(ScpThousandUseRefParam param);

    /**
     * 通过主键删除数据
     *
     * @param ids 主键
     */
    void deleteSoft(List<Long> ids);

}
