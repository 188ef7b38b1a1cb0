/*
 * Maps article categories and articles between save VOs, entities, DTOs and response VOs. Each
 * list method returns null for a null list, and otherwise a new list of the same size filled by a
 * protected single-element mapper, so a null element becomes a null entry. Two category mappers
 * call back into list methods for treeNodes, so one call converts a whole category tree. Every
 * mapper sets only the properties it names, leaving the rest of the target at its defaults.
 */
package com.dortera.scp.domain.convert.article;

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

import java.util.ArrayList;
import java.util.List;

/**
 * (ArticleManage)转换类实现. Properties are paired by name; a target with no property of the same
 * name on the source comes back as a new empty object.
 */
public class ArticleManageConvertImpl implements ArticleManageConvert {

    @Override
    public ArticleCategoryDO categorySaveVOToDo(ArticleCategorySaveVO vo) {
        if (vo == null) {
            return null;
        }

        ArticleCategoryDO articleCategoryDO = new ArticleCategoryDO();

        articleCategoryDO.setId(vo.getId());
        articleCategoryDO.setCategoryName(vo.getCategoryName());
        articleCategoryDO.setSortNo(vo.getSortNo());
        articleCategoryDO.setShowFlag(vo.getShowFlag());
        articleCategoryDO.setPid(vo.getPid());
        articleCategoryDO.setRootId(vo.getRootId());

        return articleCategoryDO;
    }

    @Override
    public ArticleInfoDO copyArticleInfoSaveToDo(ArticleInfoSaveVO vo) {
        if (vo == null) {
            return null;
        }

        ArticleInfoDO articleInfoDO = new ArticleInfoDO();

        articleInfoDO.setId(vo.getId());
        articleInfoDO.setTenantId(vo.getTenantId());
        articleInfoDO.setBelongOrgId(vo.getBelongOrgId());
        articleInfoDO.setTenantOrgId(vo.getTenantOrgId());
        articleInfoDO.setRemark(vo.getRemark());
        articleInfoDO.setCreateUserId(vo.getCreateUserId());
        articleInfoDO.setCreator(vo.getCreator());
        articleInfoDO.setCreateTime(vo.getCreateTime());
        articleInfoDO.setModifyUserId(vo.getModifyUserId());
        articleInfoDO.setUpdater(vo.getUpdater());
        articleInfoDO.setModifyTime(vo.getModifyTime());
        articleInfoDO.setDeleteFlag(vo.getDeleteFlag());
        articleInfoDO.setAuditDataVersion(vo.getAuditDataVersion());
        articleInfoDO.setSecBuId(vo.getSecBuId());
        articleInfoDO.setSecOuId(vo.getSecOuId());
        articleInfoDO.setSecUserId(vo.getSecUserId());
        articleInfoDO.setArticleAuthor(vo.getArticleAuthor());
        articleInfoDO.setArticleName(vo.getArticleName());
        articleInfoDO.setArticleCode(vo.getArticleCode());
        articleInfoDO.setSortNo(vo.getSortNo());
        articleInfoDO.setShowFlag(vo.getShowFlag());
        articleInfoDO.setCategoryId(vo.getCategoryId());
        articleInfoDO.setCategoryName(vo.getCategoryName());
        articleInfoDO.setArticleDetail(vo.getArticleDetail());

        return articleInfoDO;
    }

    @Override
    public List<ArticleCategoryRespVO> categoryDtosToVos(List<ArticleCategoryDTO> list) {
        // A null list gives null, not an empty list, so callers must check before iterating.
        if (list == null) {
            return null;
        }

        // Presized to the input length; results are appended in input order.
        List<ArticleCategoryRespVO> result = new ArrayList<ArticleCategoryRespVO>(list.size());
        for (ArticleCategoryDTO item : list) {
            result.add(articleCategoryDTOToArticleCategoryRespVO(item));
        }

        return result;
    }

    @Override
    public List<ArticleInfoRespVO> copyInfoDTOsToVos(List<ArticleInfoDTO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleInfoRespVO> result = new ArrayList<ArticleInfoRespVO>(list.size());
        for (ArticleInfoDTO item : list) {
            result.add(articleInfoDTOToArticleInfoRespVO(item));
        }

        return result;
    }

    @Override
    public List<ArticleCategoryRespVO> categoryDOsToVos(List<ArticleCategoryDO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleCategoryRespVO> result = new ArrayList<ArticleCategoryRespVO>(list.size());
        for (ArticleCategoryDO item : list) {
            result.add(articleCategoryDOToArticleCategoryRespVO(item));
        }

        return result;
    }

    @Override
    public ArticleInfoPagingParam paramToParam(LinkAddressPagingParam vo) {
        if (vo == null) {
            return null;
        }

        ArticleInfoPagingParam articleInfoPagingParam = new ArticleInfoPagingParam();

        articleInfoPagingParam.setCurrent(vo.getCurrent());
        articleInfoPagingParam.setSize(vo.getSize());
        articleInfoPagingParam.setKeyword(vo.getKeyword());
        articleInfoPagingParam.setIdSet(vo.getIdSet());
        articleInfoPagingParam.setOrders(vo.getOrders());
        articleInfoPagingParam.setArticleName(vo.getArticleName());
        articleInfoPagingParam.setArticleCode(vo.getArticleCode());
        articleInfoPagingParam.setCategoryId(vo.getCategoryId());
        articleInfoPagingParam.setCategoryName(vo.getCategoryName());

        return articleInfoPagingParam;
    }

    @Override
    public List<ArticleLinkRespVO> infoDTOsToVos(List<ArticleInfoDTO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleLinkRespVO> result = new ArrayList<ArticleLinkRespVO>(list.size());
        // Entries map one to one, so the link list has the same size and order as the DTO list.
        for (ArticleInfoDTO item : list) {
            result.add(articleInfoDTOToArticleLinkRespVO(item));
        }

        return result;
    }

    @Override
    public ArticleInfoDetailRespVO infoDTO2DetailVo(ArticleInfoDTO infoDTO) {
        if (infoDTO == null) {
            return null;
        }

        ArticleInfoDetailRespVO articleInfoDetailRespVO = new ArticleInfoDetailRespVO();

        articleInfoDetailRespVO.setId(infoDTO.getId());
        articleInfoDetailRespVO.setArticleName(infoDTO.getArticleName());
        articleInfoDetailRespVO.setArticleCode(infoDTO.getArticleCode());
        articleInfoDetailRespVO.setArticleAuthor(infoDTO.getArticleAuthor());
        articleInfoDetailRespVO.setCategoryId(infoDTO.getCategoryId());
        articleInfoDetailRespVO.setCategoryName(infoDTO.getCategoryName());
        articleInfoDetailRespVO.setArticleDetail(infoDTO.getArticleDetail());
        articleInfoDetailRespVO.setSortNo(infoDTO.getSortNo());
        articleInfoDetailRespVO.setShowFlag(infoDTO.getShowFlag());
        articleInfoDetailRespVO.setShowFlagName(infoDTO.getShowFlagName());

        return articleInfoDetailRespVO;
    }

    @Override
    public List<ArticleInfoCategoryRespVO> categoryDOsToRespVos(List<ArticleCategoryDO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleInfoCategoryRespVO> result = new ArrayList<ArticleInfoCategoryRespVO>(list.size());
        for (ArticleCategoryDO item : list) {
            result.add(articleCategoryDOToArticleInfoCategoryRespVO(item));
        }

        return result;
    }

    @Override
    public List<ArticleCategoryDTO> categoryDOs2DTOs(List<ArticleCategoryDO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleCategoryDTO> result = new ArrayList<ArticleCategoryDTO>(list.size());
        for (ArticleCategoryDO item : list) {
            result.add(articleCategoryDOToArticleCategoryDTO(item));
        }

        return result;
    }

    @Override
    public List<ArticleInfoCategoryRespVO> categoryDTOS2InfoCategoryRespVOs(List<ArticleCategoryDTO> list) {
        if (list == null) {
            return null;
        }

        List<ArticleInfoCategoryRespVO> result = new ArrayList<ArticleInfoCategoryRespVO>(list.size());
        for (ArticleCategoryDTO item : list) {
            result.add(articleCategoryDTOToArticleInfoCategoryRespVO(item));
        }

        return result;
    }

    @Override
    public List<CategoryArticleRespVO> categoryDTOS2CategoryRespVOs(List<ArticleCategoryDTO> list) {
        if (list == null) {
            return null;
        }

        List<CategoryArticleRespVO> result = new ArrayList<CategoryArticleRespVO>(list.size());
        for (ArticleCategoryDTO item : list) {
            result.add(articleCategoryDTOToCategoryArticleRespVO(item));
        }

        return result;
    }

    /**
     * Copies all eight category fields, including showFlagName and pName; no children are set.
     */
    protected ArticleCategoryRespVO articleCategoryDTOToArticleCategoryRespVO(ArticleCategoryDTO dto) {
        if (dto == null) {
            return null;
        }

        ArticleCategoryRespVO articleCategoryRespVO = new ArticleCategoryRespVO();

        articleCategoryRespVO.setId(dto.getId());
        articleCategoryRespVO.setCategoryName(dto.getCategoryName());
        articleCategoryRespVO.setSortNo(dto.getSortNo());
        articleCategoryRespVO.setShowFlag(dto.getShowFlag());
        articleCategoryRespVO.setShowFlagName(dto.getShowFlagName());
        articleCategoryRespVO.setPid(dto.getPid());
        articleCategoryRespVO.setPName(dto.getPName());
        articleCategoryRespVO.setRootId(dto.getRootId());

        return articleCategoryRespVO;
    }

    /**
     * Copies the full article, body and showFlagName included.
     */
    protected ArticleInfoRespVO articleInfoDTOToArticleInfoRespVO(ArticleInfoDTO dto) {
        if (dto == null) {
            return null;
        }

        ArticleInfoRespVO articleInfoRespVO = new ArticleInfoRespVO();

        articleInfoRespVO.setId(dto.getId());
        articleInfoRespVO.setArticleName(dto.getArticleName());
        articleInfoRespVO.setArticleCode(dto.getArticleCode());
        articleInfoRespVO.setArticleAuthor(dto.getArticleAuthor());
        articleInfoRespVO.setCategoryId(dto.getCategoryId());
        articleInfoRespVO.setCategoryName(dto.getCategoryName());
        articleInfoRespVO.setArticleDetail(dto.getArticleDetail());
        articleInfoRespVO.setSortNo(dto.getSortNo());
        articleInfoRespVO.setShowFlag(dto.getShowFlag());
        articleInfoRespVO.setShowFlagName(dto.getShowFlagName());

        return articleInfoRespVO;
    }

    /**
     * Entity variant of the category mapping: six fields, with showFlagName and pName left null.
     */
    protected ArticleCategoryRespVO articleCategoryDOToArticleCategoryRespVO(ArticleCategoryDO categoryDO) {
        if (categoryDO == null) {
            return null;
        }

        ArticleCategoryRespVO articleCategoryRespVO = new ArticleCategoryRespVO();

        articleCategoryRespVO.setId(categoryDO.getId());
        articleCategoryRespVO.setCategoryName(categoryDO.getCategoryName());
        articleCategoryRespVO.setSortNo(categoryDO.getSortNo());
        articleCategoryRespVO.setShowFlag(categoryDO.getShowFlag());
        articleCategoryRespVO.setPid(categoryDO.getPid());
        articleCategoryRespVO.setRootId(categoryDO.getRootId());

        return articleCategoryRespVO;
    }

    /**
     * Link projection: id, name, code, and category id and name.
     */
    protected ArticleLinkRespVO articleInfoDTOToArticleLinkRespVO(ArticleInfoDTO dto) {
        if (dto == null) {
            return null;
        }

        ArticleLinkRespVO articleLinkRespVO = new ArticleLinkRespVO();

        articleLinkRespVO.setId(dto.getId());
        articleLinkRespVO.setArticleName(dto.getArticleName());
        articleLinkRespVO.setArticleCode(dto.getArticleCode());
        articleLinkRespVO.setCategoryId(dto.getCategoryId());
        articleLinkRespVO.setCategoryName(dto.getCategoryName());

        return articleLinkRespVO;
    }

    /**
     * Leaf projection with id, name, sort order and parent; no treeNodes and no show flag.
     */
    protected ArticleInfoCategoryRespVO articleCategoryDOToArticleInfoCategoryRespVO(ArticleCategoryDO categoryDO) {
        if (categoryDO == null) {
            return null;
        }

        ArticleInfoCategoryRespVO articleInfoCategoryRespVO = new ArticleInfoCategoryRespVO();

        articleInfoCategoryRespVO.setId(categoryDO.getId());
        articleInfoCategoryRespVO.setCategoryName(categoryDO.getCategoryName());
        articleInfoCategoryRespVO.setSortNo(categoryDO.getSortNo());
        articleInfoCategoryRespVO.setPid(categoryDO.getPid());

        return articleInfoCategoryRespVO;
    }

    /**
     * showFlagName, pName, treeNodes and articleInfoRespVOS are filled by the caller.
     */
    protected ArticleCategoryDTO articleCategoryDOToArticleCategoryDTO(ArticleCategoryDO categoryDO) {
        if (categoryDO == null) {
            return null;
        }

        ArticleCategoryDTO articleCategoryDTO = new ArticleCategoryDTO();

        articleCategoryDTO.setId(categoryDO.getId());
        articleCategoryDTO.setCategoryName(categoryDO.getCategoryName());
        articleCategoryDTO.setSortNo(categoryDO.getSortNo());
        articleCategoryDTO.setShowFlag(categoryDO.getShowFlag());
        articleCategoryDTO.setPid(categoryDO.getPid());
        articleCategoryDTO.setRootId(categoryDO.getRootId());

        return articleCategoryDTO;
    }

    /**
     * Builds a tree node and recurses into treeNodes through categoryDTOS2InfoCategoryRespVOs;
     * null treeNodes end the recursion as null, and an empty list as an empty list.
     */
    protected ArticleInfoCategoryRespVO articleCategoryDTOToArticleInfoCategoryRespVO(ArticleCategoryDTO dto) {
        if (dto == null) {
            return null;
        }

        ArticleInfoCategoryRespVO articleInfoCategoryRespVO = new ArticleInfoCategoryRespVO();

        articleInfoCategoryRespVO.setId(dto.getId());
        articleInfoCategoryRespVO.setCategoryName(dto.getCategoryName());
        articleInfoCategoryRespVO.setSortNo(dto.getSortNo());
        articleInfoCategoryRespVO.setPid(dto.getPid());
        // Example: a root with children C1 and C2, neither having treeNodes, gives a root VO whose
        // treeNodes hold two VOs with null treeNodes of their own.
        articleInfoCategoryRespVO.setTreeNodes(categoryDTOS2InfoCategoryRespVOs(dto.getTreeNodes()));

        return articleInfoCategoryRespVO;
    }

    /**
     * Like articleCategoryDTOToArticleInfoCategoryRespVO, but also attaches the category's
     * articles.
     */
    protected CategoryArticleRespVO articleCategoryDTOToCategoryArticleRespVO(ArticleCategoryDTO dto) {
        if (dto == null) {
            return null;
        }

        CategoryArticleRespVO categoryArticleRespVO = new CategoryArticleRespVO();

        categoryArticleRespVO.setId(dto.getId());
        categoryArticleRespVO.setCategoryName(dto.getCategoryName());
        categoryArticleRespVO.setSortNo(dto.getSortNo());
        categoryArticleRespVO.setPid(dto.getPid());
        // Children convert recursively through categoryDTOS2CategoryRespVOs, so nested categories
        // carry their own article lists.
        categoryArticleRespVO.setTreeNodes(categoryDTOS2CategoryRespVOs(dto.getTreeNodes()));
        // The article list is copied into a new ArrayList, so adding to or removing from it leaves
        // the DTO's list alone. The ArticleInfoRespVO elements themselves are shared, and null
        // stays null.
        categoryArticleRespVO.setArticleInfoRespVOS(dto.getArticleInfoRespVOS() == null ? null : new ArrayList<ArticleInfoRespVO>(dto.getArticleInfoRespVOS()));

        return categoryArticleRespVO;
    }
}
