package workshopstate;

/**
 * What a row of Explore content-type tags hands each tag (SessionTagsBinding.item,
 * ImageBindingBase.avatarState): the row's holder, a statuscells.StatusCellHandler that passes a
 * tapped tag on to the screen.
 */
public interface WorkshopItemState {
}
