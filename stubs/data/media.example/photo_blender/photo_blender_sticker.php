{"data":[
{"cat_id":"1","cat_thumb":"love.png","stickers":[{"sticker_id":"1","sticker_thumb":"sticker1.png"},{"sticker_id":"2","sticker_thumb":"sticker2.png"},{"sticker_id":"3","sticker_thumb":"sticker3.png"},{"sticker_id":"4","sticker_thumb":"sticker4.png"}]},
{"cat_id":"2","cat_thumb":"party.png","stickers":[{"sticker_id":"5","sticker_thumb":"sticker3.png"},{"sticker_id":"6","sticker_thumb":"sticker4.png"},{"sticker_id":"7","sticker_thumb":"sticker5.png"},{"sticker_id":"8","sticker_thumb":"sticker6.png"}]},
{"cat_id":"3","cat_thumb":"hearts.png","stickers":[{"sticker_id":"9","sticker_thumb":"sticker1.png"},{"sticker_id":"10","sticker_thumb":"sticker3.png"},{"sticker_id":"11","sticker_thumb":"sticker5.png"},{"sticker_id":"12","sticker_thumb":"sticker6.png"}]}
]}
