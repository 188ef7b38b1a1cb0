/*
 * Declares the MapStruct mapper for thousand-use detail rows, converting param to DO, DO to VO,
 * and VO back to param. MapStruct supplies the implementation, reached through INSTANCE.
 */
package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseRefParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseRefVO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseRefDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 万次用量-详情表 转换类
 */
@Mapper
public interface ScpThousandUseRefConvert {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix and creates
     * a single shared instance.
     */
    ScpThousandUseRefConvert INSTANCE = Mappers.getMapper(ScpThousandUseRefConvert.class);

    /**
     * 参数转DO
     */
    ScpThousandUseRefDO toDo(ScpThousandUseRefParam param);

    /**
     * do转Vo
     */
    ScpThousandUseRefVO toVo(ScpThousandUseRefDO ado);

    /**
     * Vo转param
     */
    ScpThousandUseRefParam toParam(ScpThousandUseRefVO vo);

}
