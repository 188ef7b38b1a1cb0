/*
 * Declares the MapStruct mapper for thousand-use header records, converting param to DO, DO to VO,
 * and VO back to param. MapStruct supplies the implementing class, and callers reach it through
 * INSTANCE.
 */
package com.dortera.scp.domain.convert.mrp;

import com.dortera.scp.application.facade.vo.param.mrp.ScpThousandUseParam;
import com.dortera.scp.application.facade.vo.resp.mrp.ScpThousandUseVO;
import com.dortera.scp.domain.entity.mrp.ScpThousandUseDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 万次用量 转换类
 */
@Mapper
public interface ScpThousandUseConvert {

    /**
     * Mappers.getMapper loads the implementation named after this interface with an Impl suffix
     * and creates a single shared instance.
     */
    ScpThousandUseConvert INSTANCE = Mappers.getMapper(ScpThousandUseConvert.class);

    /**
     * 参数转DO
     */
    ScpThousandUseDO toDo(ScpThousandUseParam param);

    /**
     * do转Vo
     */
    ScpThousandUseVO toVo(ScpThousandUseDO ado);

    /**
     * Vo转param
     */
    ScpThousandUseParam toParam(ScpThousandUseVO vo);

}
