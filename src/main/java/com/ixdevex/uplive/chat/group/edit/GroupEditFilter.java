/*
 * Predicate that reports whether a given group user should be filtered out.
 */
package com.ixdevex.uplive.chat.group.edit;

import com.ixdevex.uplive.proto.ImGroupUsers;

import org.jetbrains.annotations.NotNull;

public interface GroupEditFilter {
    boolean needFilter(@NotNull ImGroupUsers.User user);
}
