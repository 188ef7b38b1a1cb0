// Stand-in for the in-house framework's OAuthToken (com.elitescloud.boot): an issued access token.
package com.elitescloud.boot.auth.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class OAuthToken implements Serializable {
    private String accessToken;
    private String tokenType;
}
