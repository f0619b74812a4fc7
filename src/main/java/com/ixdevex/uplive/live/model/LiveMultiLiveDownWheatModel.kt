/*
 * Declares an empty, stateless class whose instances differ only by identity.
 */
package com.ixdevex.uplive.live.model

class LiveMultiLiveDownWheatModel
