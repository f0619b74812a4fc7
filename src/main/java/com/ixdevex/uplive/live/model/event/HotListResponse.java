package com.ixdevex.uplive.live.model.event;

/**
 * Non-final class with no fields or methods, so it carries only its type.
 */
public class HotListResponse {
}
