/*
 * Declares MapStruct conversions for articles and article categories: save VOs become entities,
 * entities and DTOs become response or transfer objects, and a link-address paging parameter
 * becomes an article paging parameter. The methods share no state and do not call one another;
 * each converts one object or one list in a single step.
 */
package com.dortera.scp.domain.convert.article;

import com.elitescloud.cloudt.core.common.BaseMapperConfig;
import com.dortera.scp.domain.dto.article.ArticleCategoryDTO;
import com.dortera.scp.domain.dto.article.ArticleInfoDTO;
import com.dortera.scp.domain.entity.article.ArticleCategoryDO;
import com.dortera.scp.domain.entity.article.ArticleInfoDO;
import com.dortera.scp.domain.vo.article.ArticleCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleCategorySaveVO;
import com.dortera.scp.domain.vo.article.ArticleInfoCategoryRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoDetailRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoPagingParam;
import com.dortera.scp.domain.vo.article.ArticleInfoRespVO;
import com.dortera.scp.domain.vo.article.ArticleInfoSaveVO;
import com.dortera.scp.domain.vo.article.ArticleLinkRespVO;
import com.dortera.scp.domain.vo.article.CategoryArticleRespVO;
import com.dortera.scp.domain.vo.article.LinkAddressPagingParam;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * (ArticleManage)转换类
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface ArticleManageConvert {

  /**
   * Mappers.getMapper loads the implementing class by naming convention, giving callers one shared
   * instance without dependency injection.
   */
  ArticleManageConvert INSTANCE = Mappers.getMapper(ArticleManageConvert.class);

  ArticleCategoryDO categorySaveVOToDo(ArticleCategorySaveVO vo);

  ArticleInfoDO copyArticleInfoSaveToDo(ArticleInfoSaveVO vo);

  List<ArticleCategoryRespVO> categoryDtosToVos(List<ArticleCategoryDTO> articleCategoryDOS);

  /**
   * Takes the same source list as infoDTOsToVos but yields a different element type; MapStruct
   * chooses the per-element conversion from the target type, so each list method gets its own.
   */
  List<ArticleInfoRespVO> copyInfoDTOsToVos(List<ArticleInfoDTO> infoDTOS);

  List<ArticleCategoryRespVO> categoryDOsToVos(List<ArticleCategoryDO> articleCategoryDOS);

  ArticleInfoPagingParam paramToParam(LinkAddressPagingParam vo);

  List<ArticleLinkRespVO> infoDTOsToVos(List<ArticleInfoDTO> infoDTOS);

  ArticleInfoDetailRespVO infoDTO2DetailVo(ArticleInfoDTO infoDTO);

  /**
   * Category lists reach ArticleInfoCategoryRespVO both from entities here and from DTOs in
   * categoryDTOS2InfoCategoryRespVOs, so a property added to that VO is filled on both paths only
   * if both sources carry it.
   */
  List<ArticleInfoCategoryRespVO> categoryDOsToRespVos(List<ArticleCategoryDO> articleCategoryDOS);

  List<ArticleCategoryDTO> categoryDOs2DTOs(List<ArticleCategoryDO> articleCategoryDOS);

  List<ArticleInfoCategoryRespVO> categoryDTOS2InfoCategoryRespVOs(List<ArticleCategoryDTO> articleCategoryRespVOS);

  List<CategoryArticleRespVO> categoryDTOS2CategoryRespVOs(List<ArticleCategoryDTO> articleCategoryRespVOS);
}
