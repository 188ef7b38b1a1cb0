package com.dortera.scp.domain.dto.article;

import lombok.Data;

import java.io.Serializable;

/**
 * 文章信息
 */
@Data
public class ArticleInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
