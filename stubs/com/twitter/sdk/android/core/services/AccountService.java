/*
 * Stand-in for Twitter Kit's AccountService (the account/verify_credentials call). The stand-in's
 * answer comes from unnamed.ApiClientFactory. Part of the Twitter sign-in stand-in, see TwitterCore.
 */
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.models.User;

import retrofit2.Call;

public interface AccountService {
    Call<User> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);
}
