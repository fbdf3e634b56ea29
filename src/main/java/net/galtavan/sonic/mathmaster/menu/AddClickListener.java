/*
 * Handles the addition tile. It records ADDITION as the game's operation type, then shrinks the
 * tile and runs ReturnToMenuTask once the tile reaches scale zero.
 */
package net.galtavan.sonic.mathmaster.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.mathmaster.model.OperationType;

final class AddClickListener
  extends ClickListener
{
  final OperationMenuScreen owner;
  
  AddClickListener(OperationMenuScreen menu)
  {
    this.owner = menu;
  }
  
  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    this.owner.game.sounds.playClick();
    // This is set before the animation starts, so the value is already in place when the task runs
    // 0.125 seconds later.
    this.owner.game.operationType = OperationType.ADDITION;
    this.owner.addButton.addAction(Actions.sequence(
      Actions.scaleTo(0.0F, 0.0F, 0.125F), 
      Actions.run(new ReturnToMenuTask(this))));
  }
}
