package com.welvevan.presentation.components;

import com.welvevan.data.models.Photo;

/**
 * The host of the photo lists: deletes a photo or makes it the avatar.
 */
public interface AvatarActionsListener {
    void deleteAvatar(Photo photo);

    void setAvatarAsMain(Photo photo);
}
