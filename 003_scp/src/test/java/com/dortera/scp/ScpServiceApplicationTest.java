package com.dortera.scp;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The service starts against MariaDB and Redis and answers HTTP on its port.
 */
class ScpServiceApplicationTest extends ScpTestBase {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void answersHttpOnItsPort() {
        ResponseEntity<String> response = rest.getForEntity("/no-such-page", String.class);
        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }
}
